package app.extracurricular;

/**
 * ExtracurricularFragment's injector interface: the fragment component (app.di.ViewModelComponent) implements it, and
 * BaseInjectedFragment.inject() reads the component through it.
 */
public interface ExtracurricularFragment_GeneratedInjector {
}
