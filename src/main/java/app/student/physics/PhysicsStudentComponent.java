package app.student.physics;

/**
 * DetailPhysicsStudentDataActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * DetailPhysicsStudentDataBaseActivity.inject() reads the component through it.
 */
public interface PhysicsStudentComponent {
}
