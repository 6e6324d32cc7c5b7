package app.format

import currency.CurrencyFormatter

/** The amount as rupiah text (CurrencyFormatter.format). */
fun Double.toCurrencyInDouble(): String = CurrencyFormatter.format(this)
