package app.ui

// Marker types that keep the argument-name overloads of BaseActivity.handleResponse apart; no
// value of them is ever made.
class ResponseVariant1 private constructor()
class ResponseVariant2 private constructor()
class ResponseVariant3 private constructor()
class ResponseVariant4 private constructor()
class ResponseVariant5 private constructor()
class ResponseVariant6 private constructor()
class ResponseVariant7 private constructor()
class ResponseVariant8 private constructor()
class ResponseVariant9 private constructor()
class ResponseVariant10 private constructor()
