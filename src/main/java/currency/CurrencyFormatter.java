package currency;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Formats an amount as Indonesian rupiah for the payment screens.
 */
public final class CurrencyFormatter {

    private CurrencyFormatter() {
    }

    public static String format(double amount) {
        return NumberFormat.getCurrencyInstance(new Locale("in", "ID")).format(amount);
    }

    public static String formatCurrency(double amount) {
        return format(amount);
    }
}
