package siblingdata;

/**
 * Type of ProspectStudentSiblingActivity's Companion field (the screen has no members of its own there).
 */
public final class ProspectStudentSiblingActivityCompanion {
}
