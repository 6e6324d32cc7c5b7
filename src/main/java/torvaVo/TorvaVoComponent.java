package torvaVo;

/**
 * ListExtracurricularActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * TorvaVoBaseActivity.inject() reads the component through it.
 */
public interface TorvaVoComponent {
}
