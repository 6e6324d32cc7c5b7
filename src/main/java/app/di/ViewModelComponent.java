package app.di;

import session.TokenEntryPoint;

import checkout.CheckoutEntryPoint;

import sync.SyncEntryPoint;

public final class ViewModelComponent implements CheckoutEntryPoint, upload.UploadEntryPoint, SyncEntryPoint, download.DownloadEntryPoint, session.SessionEntryPoint, TokenEntryPoint, pf.b_2, sf.a_2 {
  public final AppComponent2 singletonC;
  
  public final AppComponent appComponent;
  
  /**
   * Both references are fixed at construction and not checked for null.
   */
  public ViewModelComponent(AppComponent2 singletonC, AppComponent appComponent) {
    this.singletonC = singletonC;
    this.appComponent = appComponent;
  }
}
