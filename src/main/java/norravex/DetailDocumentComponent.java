package norravex;

/**
 * DetailAchievementStudentDataActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * HiltInjectedActivity.inject() reads the component through it.
 */
public interface DetailDocumentComponent {
}
