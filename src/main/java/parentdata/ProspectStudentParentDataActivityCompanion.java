package parentdata;

/**
 * Type of ProspectStudentParentDataActivity's Companion field (the screen has no members of its own there).
 */
public final class ProspectStudentParentDataActivityCompanion {
}
