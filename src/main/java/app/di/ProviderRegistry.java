/*
 * Builds the view-model provider table for a Hilt view-model component. The constructor makes
 * seventy-four SwitchingProvider instances, ids 0 through 73, all tied to the same AppComponent2.
 * getHiltViewModelMap later pairs each id with the class at the same index of
 * SwitchingProvider.VIEW_MODELS, so the field number, the id passed in and the array position must
 * all agree. The public fields are the only state the two steps share, and the map is rebuilt from
 * them on every call. The assisted map is always empty.
 */
package app.di;

public final class ProviderRegistry implements pf.e_2, sf.a_2, dagger.hilt.android.components.ViewModelComponent {
  /**
   * Fields are public and not final: reassigning one after construction changes the provider that
   * the next getHiltViewModelMap call stores for that id, since the map reads these fields afresh
   * each time.
   */
  public SwitchingProvider provider0;

  public SwitchingProvider provider1;

  public SwitchingProvider provider2;

  public SwitchingProvider provider3;

  public SwitchingProvider provider4;

  public SwitchingProvider provider5;

  public SwitchingProvider provider6;

  public SwitchingProvider provider7;

  public SwitchingProvider provider8;

  public SwitchingProvider provider9;

  public SwitchingProvider provider10;

  public SwitchingProvider provider11;

  public SwitchingProvider provider12;

  public SwitchingProvider provider13;

  public SwitchingProvider provider14;

  public SwitchingProvider provider15;

  public SwitchingProvider provider16;

  public SwitchingProvider provider17;

  public SwitchingProvider provider18;

  public SwitchingProvider provider19;

  public SwitchingProvider provider20;

  public SwitchingProvider provider21;

  public SwitchingProvider provider22;

  public SwitchingProvider provider23;

  public SwitchingProvider provider24;

  public SwitchingProvider provider25;

  public SwitchingProvider provider26;

  public SwitchingProvider provider27;

  public SwitchingProvider provider28;

  public SwitchingProvider provider29;

  public SwitchingProvider provider30;

  public SwitchingProvider provider31;

  public SwitchingProvider provider32;

  public SwitchingProvider provider33;

  public SwitchingProvider provider34;

  public SwitchingProvider provider35;

  public SwitchingProvider provider36;

  public SwitchingProvider provider37;

  public SwitchingProvider provider38;

  public SwitchingProvider provider39;

  public SwitchingProvider provider40;

  public SwitchingProvider provider41;

  public SwitchingProvider provider42;

  public SwitchingProvider provider43;

  public SwitchingProvider provider44;

  public SwitchingProvider provider45;

  public SwitchingProvider provider46;

  public SwitchingProvider provider47;

  public SwitchingProvider provider48;

  public SwitchingProvider provider49;

  public SwitchingProvider provider50;

  public SwitchingProvider provider51;

  public SwitchingProvider provider52;

  public SwitchingProvider provider53;

  public SwitchingProvider provider54;

  public SwitchingProvider provider55;

  public SwitchingProvider provider56;

  public SwitchingProvider provider57;

  public SwitchingProvider provider58;

  public SwitchingProvider provider59;

  public SwitchingProvider provider60;

  public SwitchingProvider provider61;

  public SwitchingProvider provider62;

  public SwitchingProvider provider63;

  public SwitchingProvider provider64;

  public SwitchingProvider provider65;

  public SwitchingProvider provider66;

  public SwitchingProvider provider67;

  public SwitchingProvider provider68;

  public SwitchingProvider provider69;

  public SwitchingProvider provider70;

  public SwitchingProvider provider71;

  public SwitchingProvider provider72;

  /**
   * This is the last slot; with provider0 it bounds the id range 0..73, which fixes the array
   * length of 74 used by the map loop.
   */
  public SwitchingProvider provider73;

  // One provider per binding index, all backed by the same component.
  public ProviderRegistry(AppComponent2 component,
      SingletonProvider singletonProvider) {
    // Each id is a literal that matches the field suffix, for example provider12 gets id 12. A
    // mismatch here would pair a view-model class with the provider of another id, and
    // getHiltViewModelMap would still build its map without complaint.
    this.provider0 = new SwitchingProvider(component, 0);
    this.provider1 = new SwitchingProvider(component, 1);
    this.provider2 = new SwitchingProvider(component, 2);
    this.provider3 = new SwitchingProvider(component, 3);
    this.provider4 = new SwitchingProvider(component, 4);
    this.provider5 = new SwitchingProvider(component, 5);
    this.provider6 = new SwitchingProvider(component, 6);
    this.provider7 = new SwitchingProvider(component, 7);
    this.provider8 = new SwitchingProvider(component, 8);
    this.provider9 = new SwitchingProvider(component, 9);
    this.provider10 = new SwitchingProvider(component, 10);
    this.provider11 = new SwitchingProvider(component, 11);
    this.provider12 = new SwitchingProvider(component, 12);
    this.provider13 = new SwitchingProvider(component, 13);
    this.provider14 = new SwitchingProvider(component, 14);
    this.provider15 = new SwitchingProvider(component, 15);
    this.provider16 = new SwitchingProvider(component, 16);
    this.provider17 = new SwitchingProvider(component, 17);
    this.provider18 = new SwitchingProvider(component, 18);
    this.provider19 = new SwitchingProvider(component, 19);
    this.provider20 = new SwitchingProvider(component, 20);
    this.provider21 = new SwitchingProvider(component, 21);
    this.provider22 = new SwitchingProvider(component, 22);
    this.provider23 = new SwitchingProvider(component, 23);
    this.provider24 = new SwitchingProvider(component, 24);
    this.provider25 = new SwitchingProvider(component, 25);
    this.provider26 = new SwitchingProvider(component, 26);
    this.provider27 = new SwitchingProvider(component, 27);
    this.provider28 = new SwitchingProvider(component, 28);
    this.provider29 = new SwitchingProvider(component, 29);
    this.provider30 = new SwitchingProvider(component, 30);
    this.provider31 = new SwitchingProvider(component, 31);
    this.provider32 = new SwitchingProvider(component, 32);
    this.provider33 = new SwitchingProvider(component, 33);
    this.provider34 = new SwitchingProvider(component, 34);
    this.provider35 = new SwitchingProvider(component, 35);
    this.provider36 = new SwitchingProvider(component, 36);
    this.provider37 = new SwitchingProvider(component, 37);
    this.provider38 = new SwitchingProvider(component, 38);
    this.provider39 = new SwitchingProvider(component, 39);
    this.provider40 = new SwitchingProvider(component, 40);
    this.provider41 = new SwitchingProvider(component, 41);
    this.provider42 = new SwitchingProvider(component, 42);
    this.provider43 = new SwitchingProvider(component, 43);
    this.provider44 = new SwitchingProvider(component, 44);
    this.provider45 = new SwitchingProvider(component, 45);
    this.provider46 = new SwitchingProvider(component, 46);
    this.provider47 = new SwitchingProvider(component, 47);
    this.provider48 = new SwitchingProvider(component, 48);
    this.provider49 = new SwitchingProvider(component, 49);
    this.provider50 = new SwitchingProvider(component, 50);
    this.provider51 = new SwitchingProvider(component, 51);
    this.provider52 = new SwitchingProvider(component, 52);
    this.provider53 = new SwitchingProvider(component, 53);
    this.provider54 = new SwitchingProvider(component, 54);
    this.provider55 = new SwitchingProvider(component, 55);
    this.provider56 = new SwitchingProvider(component, 56);
    this.provider57 = new SwitchingProvider(component, 57);
    this.provider58 = new SwitchingProvider(component, 58);
    this.provider59 = new SwitchingProvider(component, 59);
    this.provider60 = new SwitchingProvider(component, 60);
    this.provider61 = new SwitchingProvider(component, 61);
    this.provider62 = new SwitchingProvider(component, 62);
    this.provider63 = new SwitchingProvider(component, 63);
    this.provider64 = new SwitchingProvider(component, 64);
    this.provider65 = new SwitchingProvider(component, 65);
    this.provider66 = new SwitchingProvider(component, 66);
    this.provider67 = new SwitchingProvider(component, 67);
    this.provider68 = new SwitchingProvider(component, 68);
    this.provider69 = new SwitchingProvider(component, 69);
    this.provider70 = new SwitchingProvider(component, 70);
    this.provider71 = new SwitchingProvider(component, 71);
    this.provider72 = new SwitchingProvider(component, 72);
    // Adding a binding needs four matching changes: a new field, a new line here with the next id,
    // an entry in the providers array of getHiltViewModelMap, and a class at that index of
    // VIEW_MODELS.
    this.provider73 = new SwitchingProvider(component, 73);
  }

  /** Each view-model class (SwitchingProvider.VIEW_MODELS) with the provider of its id. */
  @Override
  public java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
    // The array is in id order, with index n holding provider n, so the loop below can use the
    // index both as the id and as the VIEW_MODELS position.
    SwitchingProvider[] providers = {provider0, provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24, provider25, provider26, provider27, provider28, provider29, provider30, provider31, provider32, provider33, provider34, provider35, provider36, provider37, provider38, provider39, provider40, provider41, provider42, provider43, provider44, provider45, provider46, provider47, provider48, provider49, provider50, provider51, provider52, provider53, provider54, provider55, provider56, provider57, provider58, provider59, provider60, provider61, provider62, provider63, provider64, provider65, provider66, provider67, provider68, provider69, provider70, provider71, provider72, provider73};
    // A fresh HashMap is made on each call, so a caller that alters the returned map does not
    // affect later calls; the map's iteration order is unspecified and does not follow the ids.
    java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> map = new java.util.HashMap<>();
    // The loop runs 74 times, bounded by the providers array. VIEW_MODELS must have at least 74
    // entries or the lookup throws ArrayIndexOutOfBoundsException, and any entries past index 73
    // are left out. For example, id 3 maps VIEW_MODELS[3] to provider3.
    for (int id = 0; id < providers.length; id++) {
      // The raw Provider cast is unchecked. If two VIEW_MODELS entries are the same class, the map
      // keeps the provider with the higher id, because a later put overwrites an earlier one.
      map.put(SwitchingProvider.VIEW_MODELS[id], (javax.inject.Provider) providers[id]);
    }
    return map;
  }

  /** No view model of the graph is assisted. */
  @Override
  public java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // Collections.emptyMap is immutable, so a caller's put on the result throws
    // UnsupportedOperationException.
    return java.util.Collections.emptyMap();
  }
}
