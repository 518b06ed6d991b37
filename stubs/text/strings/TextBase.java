// Stand-in for a Kotlin stdlib strings facade class: one link of the facade chain, between BaseState and StringUtils, with no members of its own.
package text.strings;

public abstract class TextBase extends BaseState {
}
