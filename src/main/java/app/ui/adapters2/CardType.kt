package app.ui.adapters2

/** The card brand the card-number check answered, NONE until a brand is known. */
enum class CardType {
    NONE, MASTERCARD, JCB, VISA, AMERICAN_EXPRESS
}
