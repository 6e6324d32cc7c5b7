package app.registration.confirm

import app.ui.BaseFragment

/* BaseFragment's static message and loading helpers as the fragments of this package call them. */

internal fun BaseFragment<*>.showMessage(message: String) = BaseFragment.showMessage(this, message)

internal fun BaseFragment<*>.resetLoading() = BaseFragment.resetLoading(this)
