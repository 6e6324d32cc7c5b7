package currency

/** The amount as rupiah text (CurrencyFormatter.format). */
fun Double.format(): String = CurrencyFormatter.format(this)
