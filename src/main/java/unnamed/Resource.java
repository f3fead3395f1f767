package unnamed;

/** The library resource type that Resettable extends (unidentified; it has no members in use). */
public interface Resource {
}
