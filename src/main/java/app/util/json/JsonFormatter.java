/*
 * Pretty-prints a JSON string in one pass by adding newlines and four-space indents around
 * brackets and commas, copying every other character unchanged.
 */
package app.util.json;

public class JsonFormatter {
    public static String format(String json) {
        StringBuilder result = new StringBuilder();
        int currentIndent = 0;
        int length = json.length();

        for (int i = 0; i < length; i++) {
            char currentChar = json.charAt(i);
            switch (currentChar) {
                case '{':
                case '[':
                    // A bracket right after a colon moves to its own line at the current indent;
                    // for example, in {"a":[1]} the [ starts a new line one level deep. Because of
                    // the i - 1 > 0 test, the character at index 0 is never looked back at.
                    if (i - 1 > 0 && json.charAt(i - 1) == ':') {
                        result.append('\n');
                        result.append(indent(currentIndent));
                    }
                    result.append(currentChar);
                    result.append('\n');
                    currentIndent++;
                    result.append(indent(currentIndent));
                    break;
                case '}':
                case ']':
                    result.append('\n');
                    // Depth drops before the bracket is written so that it lines up with its
                    // opener; a negative depth gives an empty indent.
                    currentIndent--;
                    result.append(indent(currentIndent));
                    result.append(currentChar);
                    // A comma right after a closing bracket stays on that bracket's line, and the
                    // comma case then adds the line break.
                    if (i + 1 < length && json.charAt(i + 1) != ',') {
                        result.append('\n');
                    }
                    break;
                case ',':
                    result.append(currentChar);
                    result.append('\n');
                    result.append(indent(currentIndent));
                    break;
                default:
                    result.append(currentChar);
            }
        }

        return result.toString();
    }

    private static String indent(int level) {
        StringBuilder indent = new StringBuilder();
        for (int i = 0; i < level; i++) {
            indent.append("    ");
        }
        return indent.toString();
    }
}
