/*
 * Returns, by code f, either the fragment's resetLoading() result (codes 0 and 1) or its default
 * view-model factory.
 */
package app.prospect.statement

internal class ViewModelFactoryProvider(
    private val fragment: ProspectStepOneFragment,
    private val f: Int
) : () -> Any {
    override fun invoke() = when(f) {
        0, 1 -> fragment.resetLoading()
        else -> fragment.defaultViewModelProviderFactory
    }
}
