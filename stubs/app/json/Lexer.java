package app.json;

import java.io.IOException;
import java.io.Reader;

import org.json.simple.parser.ParseException;
import org.json.simple.parser.Yytoken;

import lombok.SneakyThrows;

/**
 * Stand-in for json-simple's lexer, which that library keeps package-private: reads one JSON token at a time
 * (strings, Long or Double numbers, booleans and null are values) and gives null at the end of the input.
 */
final class Lexer {
    private Reader in;
    private int offset;
    private int position;
    private int pushedBack = -2;

    Lexer(Reader in) {
        reset(in);
    }

    void reset(Reader in) {
        this.in = in;
        offset = 0;
        position = 0;
        pushedBack = -2;
    }

    /** Where the last token starts, in chars from the start of the input. */
    int getPosition() {
        return position;
    }

    @SneakyThrows({IOException.class, ParseException.class})
    Yytoken nextToken() {
        int c;
        do {
            position = offset;
            c = read();
        } while (c == ' ' || c == '\t' || c == '\n' || c == '\r');
        switch (c) {
            case -1: return null;
            case '{': return new Yytoken(Yytoken.TYPE_LEFT_BRACE, null);
            case '}': return new Yytoken(Yytoken.TYPE_RIGHT_BRACE, null);
            case '[': return new Yytoken(Yytoken.TYPE_LEFT_SQUARE, null);
            case ']': return new Yytoken(Yytoken.TYPE_RIGHT_SQUARE, null);
            case ',': return new Yytoken(Yytoken.TYPE_COMMA, null);
            case ':': return new Yytoken(Yytoken.TYPE_COLON, null);
            case '"': return new Yytoken(Yytoken.TYPE_VALUE, readString());
            default: return new Yytoken(Yytoken.TYPE_VALUE, readLiteral(c));
        }
    }

    private String readString() throws IOException, ParseException {
        StringBuilder text = new StringBuilder();
        for (int c = read(); c != '"'; c = read()) {
            // Raw control characters end the parse here, while json-simple's lexer copies any
            // character but a quote or backslash into the string.
            if (c == -1 || c < ' ') {
                throw new ParseException(offset, ParseException.ERROR_UNEXPECTED_CHAR, c == -1 ? null : (char) c);
            }
            if (c == '\\') {
                c = read();
                switch (c) {
                    case '"': case '\\': case '/': break;
                    case 'b': c = '\b'; break;
                    case 'f': c = '\f'; break;
                    case 'n': c = '\n'; break;
                    case 'r': c = '\r'; break;
                    case 't': c = '\t'; break;
                    case 'u':
                        char[] hex = new char[4];
                        for (int i = 0; i < 4; i++) {
                            hex[i] = (char) read();
                        }
                        try {
                            c = Integer.parseInt(new String(hex), 16);
                        } catch (NumberFormatException e) {
                            throw new ParseException(offset, ParseException.ERROR_UNEXPECTED_CHAR, new String(hex));
                        }
                        break;
                    default:
                        throw new ParseException(offset, ParseException.ERROR_UNEXPECTED_CHAR, c == -1 ? null : (char) c);
                }
            }
            text.append((char) c);
        }
        return text.toString();
    }

    private Object readLiteral(int c) throws IOException, ParseException {
        StringBuilder word = new StringBuilder();
        while (c != -1 && "{}[],:\" \t\r\n".indexOf(c) < 0) {
            word.append((char) c);
            c = read();
        }
        pushedBack = c;
        if (c != -1) {
            offset--;
        }
        String text = word.toString();
        switch (text) {
            case "true": return Boolean.TRUE;
            case "false": return Boolean.FALSE;
            case "null": return null;
        }
        if (text.matches("-?(0|[1-9][0-9]*)")) {
            return Long.valueOf(text);
        }
        if (text.matches("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][-+]?[0-9]+)?")) {
            return Double.valueOf(text);
        }
        throw new ParseException(position, ParseException.ERROR_UNEXPECTED_CHAR, text.charAt(0));
    }

    private int read() throws IOException {
        int c = pushedBack != -2 ? pushedBack : in.read();
        pushedBack = -2;
        if (c != -1) {
            offset++;
        }
        return c;
    }
}
