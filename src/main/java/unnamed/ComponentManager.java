package unnamed;

/** Hilt's GeneratedComponentManagerHolder: whoever holds a component hands it out here. */
public interface ComponentManager {
    Object generatedComponent();
}
