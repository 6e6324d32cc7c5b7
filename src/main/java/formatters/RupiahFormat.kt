package formatters

import currency.CurrencyFormatter

/** The amount as rupiah text (CurrencyFormatter.format). */
fun Double.formatToRupiah(): String = CurrencyFormatter.format(this)
