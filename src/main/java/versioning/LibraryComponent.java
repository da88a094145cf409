package versioning;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import android.content.Context;

/** Static factories for components relating to the Library class. */
public class LibraryComponent {
    /**
     * Returns a fixed component (that is, a component which always maps to a constant).
     */
    public static Component<?> fixed(String name, String version) {
        // The Library is created once, when fixed is called, from the given name and version.
        return Component.intoSet(Library.create(name, version), Library.class);
    }

    /**
     * An interface used to retrieve an arbitrary value from some component.
     *
     * @param <T> The component type to extract from.
     */
    public interface Extractor<T> {
        String extract(T from);
    }

    /**
     * Returns a component whose version value is determined by a {@link Context} parameter. The
     * version is looked up using the given {@link Extractor}.
     */
    public static Component<?> contextual(String name, Extractor<Context> extractor) {
        // Registered under Library.class like fixed components, but the version is only computed
        // when the factory runs, using the Context from the container.
        return Component
                .intoSetBuilder(Library.class)
                .add(Dependency.required(Context.class))
                .factory(e -> resolve(name, extractor, e))
                .build();
    }

    /**
     * The version is whatever the extractor returns for the container's Context.
     */
    private static Library resolve(String name, Extractor extractor, ComponentContainer container) {
        return Library.create(name, extractor.extract(container.get(Context.class)));
    }
}
