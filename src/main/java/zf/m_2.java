package zf;

/**
 * The minified name of the Kotlin unit value as compiled coroutines use it: a is the one instance
 * their bodies return and are started with. Like util.functional.UnitValue it is the project's
 * own unit value; the coroutine runtime only hands it through.
 */
public final class m_2 {
    public static final m_2 a = new m_2();

    private m_2() {
    }

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
