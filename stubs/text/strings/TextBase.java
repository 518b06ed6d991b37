// Stand-in for the Kotlin stdlib's strings facade class: one empty link of the facade chain, between
// BaseState and StringUtils.
package text.strings;

public abstract class TextBase extends BaseState {
}
