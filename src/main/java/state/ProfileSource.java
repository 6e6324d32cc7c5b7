package state;

/**
 * The state of the prospective student's completion form: DEFAULT while filling it in, EDITING
 * when saved data is being changed.
 */
public enum ProfileSource {
    DEFAULT,
    EDITING
}
