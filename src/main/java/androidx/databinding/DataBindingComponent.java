package androidx.databinding;

/**
 * What the data-binding compiler generates for an app: one getter per class of instance
 * binding adapters. This app's adapters (binding2.BindingAdapters) are all static, so it is empty.
 */
public interface DataBindingComponent {
}
