package lh;

/** A module instance the singleton component is built with; the graph reads nothing from it. */
public final class HtmlFormatter {
}
