package versioning;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

/**
 * Provides the version information for libraries in use by this application.
 *
 * <p>Libraries registered as components are formatted once, on construction, into
 * 'libraryInfo'. Libraries held in {@link #libraryStore} are appended each time the
 * information is requested.
 */
public class VersionInfoProvider implements VersionInfo {
    /**
     * Built once in the constructor, so later changes to the component set are not reflected in
     * it.
     */
    private final String libraryInfo;
    private final LibraryStore libraryStore;

    /**
     * Component libraries are formatted here, once; libraryStore is read again on every getInfo
     * call.
     */
    VersionInfoProvider(Set<Library> libraries, LibraryStore libraryStore) {
        libraryInfo = formatLibraries(libraries);
        this.libraryStore = libraryStore;
    }

    /**
     * Returns the component that provides {@link VersionInfo}.
     */
    public static Component<VersionInfo> createComponent() {
        return Component.builder(VersionInfo.class)
                .add(Dependency.setOf(Library.class))
                .factory(container -> instantiate(container))
                .build();
    }

    private static VersionInfo instantiate(ComponentContainer container) {
        return new VersionInfoProvider(container.setOf(Library.class),
                                       LibraryStore.getInstance());
    }

    /**
     * Formats a set of {@link Library} objects into a space-separated list of name/version pairs.
     */
    private static String formatLibraries(Set<Library> libraries) {
        StringBuilder builder = new StringBuilder();

        Iterator<Library> iterator = libraries.iterator();
        while (iterator.hasNext()) {
            Library library = iterator.next();
            builder.append(library.getName());
            builder.append('/');
            builder.append(library.getVersion());

            // The separator goes only between entries, so there is no trailing space. Example:
            // {a/1, b/2} gives "a/1 b/2", and an empty set gives "".
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }

        return builder.toString();
    }

    @Override
    public String getInfo() {
        // With nothing in the store, this skips the joining space that would otherwise be left at
        // the end.
        if (libraryStore.getLibraries().isEmpty()) {
            return libraryInfo;
        }

        return libraryInfo + " " + formatLibraries(libraryStore.getLibraries());
    }
}
