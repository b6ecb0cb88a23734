/*
 * Registers the lib.bible module's generated mapper with the merged mapper, so every layout lookup
 * that data binding makes through this class reaches it.
 */
package androidx.databinding;

/**
 * The app-level mapper the data-binding compiler writes. DataBindingUtil creates it by this name;
 * it hands every lookup to the app's own mapper and, through its dependencies, to the libraries'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new lib.bible.DataBinderMapperImpl());
  }
}
