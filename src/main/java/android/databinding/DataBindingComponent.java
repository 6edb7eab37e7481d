package android.databinding;

// Stands in for the interface the data binding compiler generates (not shipped by the runtime,
// com.android.databinding:library 1.3.1). Every binding adapter of the app is static, so the
// component declares no getters.
public interface DataBindingComponent {
}
