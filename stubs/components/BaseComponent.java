// Stand-in for the Kotlin stdlib's facade base class: an empty parent with no members of its own.
package components;

public abstract class BaseComponent {
}
