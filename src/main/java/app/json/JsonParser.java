/*
 * Turns JSON text into nested maps and lists using a state machine driven by two stacks over
 * tokens from the lexer. parse(Reader) resets the lexer and state, then loops. Each token is read
 * by advanceToken and handled according to the current state: it pushes a new container, adds a
 * value to the container on top, or pops a finished container. The statuses stack mirrors the
 * values stack, so popping restores the state of the enclosing container. Containers come from an
 * optional factory, and every failure is rethrown unchecked through sneakyThrow.
 */
package app.json;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.ParseException;
import org.json.simple.parser.Yytoken;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The lexer, current token and state are instance fields. An instance can therefore run only one
 * parse at a time, because a second parse overwrites them.
 */
public class JsonParser
{
    private Lexer lexer = new Lexer(null);
    private Yytoken token = null;
    /**
     * The state is -1 for error, 0 at the start, 1 after the top-level value, 2 inside an object,
     * 3 inside an array and 4 after a member key. setInput resets it to 0.
     */
    private int state = 0;
    private LinkedList stack;

    /**
     * Uses the factory's list when it supplies one. A null factory or a null result falls back to
     * JSONArray, so the result is never null.
     */
    private List newArray(JsonContainerFactory factory) {
        if (factory == null) {
            return new JSONArray();
        }

        List listContainer = factory.createArrayContainer();
        if (listContainer == null) {
            return new JSONArray();
        }

        return listContainer;
    }
    /**
     * Same fallback rule as newArray, with JSONObject as the default map.
     */
    private Map newObject(JsonContainerFactory factory) {
        if (factory == null) {
            return new JSONObject();
        }

        Map mapContainer = factory.createObjectContainer();
        if (mapContainer == null) {
            return new JSONObject();
        }

        return mapContainer;
    }

    /**
     * The lexer yields null at end of input. Replacing null with a type -1 token lets every state
     * treat end of input as an ordinary token, and it also ends the do-while loop.
     */
    private void advanceToken() {
        this.token = this.lexer.nextToken();
        if (this.token == null) {
            this.token = new Yytoken(-1, null);
        }
    }

    /**
     * The lexer's current offset, used as the error position in the ParseExceptions thrown by
     * parse(Reader).
     */
    public int position() {
        return this.lexer.getPosition();
    }

    /**
     * Example for {"a":[1]}. '{' pushes a map (state 2), and "a" pushes the key (state 4). ':' is
     * skipped. '[' pops the key, puts a new list under it and pushes the list (state 3). 1 is
     * appended to the list. ']' pops the list and statuses gives back state 2. '}' finds only the
     * map left and sets state 1. End of input then returns the map.
     */
    public Object parse(Reader reader, JsonContainerFactory factory) {
        try {
            // Points the lexer at the new reader and resets token and state, so a reused instance
            // starts again from state 0.
            setInput(reader);
            // statuses holds, top first, the state of each open container or pending key. values
            // holds the matching containers and keys in the same order.
            LinkedList statuses = new LinkedList();
            LinkedList values = new LinkedList();

            do {
                advanceToken();
                switch (state) {
                    case -1:/* error state */
                        throw new ParseException(position(), 1, token);
                    case 0:/* start state */
                        switch (token.type) {
                            // A bare top-level scalar is the whole result. Only end of input may
                            // follow it.
                            case 0: {/* value */
                                state = 1;
                                statuses.addFirst(new Integer(1));
                                values.addFirst(token.value);
                                break;
                            }
                            case 1: {/* { */
                                state = 2;
                                statuses.addFirst(new Integer(2));
                                values.addFirst(newObject(factory));
                                break;
                            }
                            case 3: {/* [ */
                                state = 3;
                                statuses.addFirst(new Integer(3));
                                values.addFirst(newArray(factory));
                                break;
                            }
                            default:
                                state = -1;
                                break;
                        }/* inner switch end 1 */
                        break;
                    case 1:/* value end */
                        switch (token.type) {
                            case -1:/* end of input */
                                return values.removeFirst();
                            default:
                                state = -1;
                                break;
                        }
                        break;
                    case 2:/* inside an object */
                        switch (token.type) {
                            case 0: {/* member key */
                                Object v = token.value;
                                // Only string tokens can be keys. A number, boolean or null in key
                                // position sets the error state.
                                if (v instanceof String) {
                                    values.addFirst((String)v);/* For the key */
                                    state = 4;
                                    statuses.addFirst(new Integer(4));
                                } else {
                                    state = -1;
                                }
                                break;
                            }
                            case 2: { /* object end, object pop */
                                // A nested object pops back to the state of its enclosing
                                // container. The root object stays on the stack and moves to state
                                // 1, so only end of input may follow and it can be returned.
                                if (values.size() > 1) {
                                    statuses.removeFirst();
                                    values.removeFirst();
                                    state = topState(statuses);
                                } else {
                                    state = 1;
                                }
                                break;
                            }
                            // A comma leaves the state unchanged; the next token decides what
                            // happens.
                            case 5:/* , */
                                break;
                            default:
                                state = -1;
                                break;
                        }
                        break;
                    case 3:/* inside an array */
                        switch (token.type) {
                            case 0: {/* value */
                                ((List)values.getFirst()).add(token.value);
                                break;
                            }
                            case 1: {/* { */
                                List listContainer = (List)values.getFirst();
                                Map newObjectJs=newObject(factory);
                                // The new object is added to the array before it is pushed, so it
                                // is already part of the result while it is still being filled.
                                listContainer.add(newObjectJs);
                                state = 2;
                                statuses.addFirst(new Integer(2));
                                values.addFirst(newObjectJs);
                                break;
                            }
                            case 3: {/* [ */
                                List listContainer = (List)values.getFirst();
                                List newArrayJs=newArray(factory);
                                listContainer.add(newArrayJs);
                                state = 3;
                                statuses.addFirst(new Integer(3));
                                values.addFirst(newArrayJs);
                                break;
                            }
                            case 4: { /* array end, array pop */
                                // Same pop rule as for objects: the root array stays on the values
                                // stack for the return at end of input.
                                if (values.size() > 1) {
                                    statuses.removeFirst();
                                    values.removeFirst();
                                    state = topState(statuses);
                                } else {
                                    state = 1;
                                }
                                break;
                            }
                            case 5:/* , */
                                break;
                            default:
                                state = -1;
                        }
                        break;
                    case 4:/* after a member key */
                        switch (token.type) {
                            case 0: {/* value */
                                // Removes the key's status and the key itself, which leaves the
                                // enclosing map on top. topState then yields 2 for that map.
                                statuses.removeFirst();
                                String key = (String)values.removeFirst();
                                Map mapContainer= (Map)values.getFirst();
                                mapContainer.put(key, token.value);// store the value
                                state = topState(statuses);
                                break;
                            }
                            case 1: {/* { */
                                statuses.removeFirst();
                                String key = (String)values.removeFirst();
                                Map mapContainer= (Map)values.getFirst();
                                Map newObjectJs=newObject(factory);
                                mapContainer.put(key, newObjectJs);
                                state = 2;
                                statuses.addFirst(new Integer(2));
                                values.addFirst(newObjectJs);
                                break;
                            }
                            case 3: {/* [ */
                                statuses.removeFirst();
                                String key = (String)values.removeFirst();
                                Map mapContainer= (Map)values.getFirst();
                                List newArrayJs= newArray(factory);
                                mapContainer.put(key, newArrayJs);
                                state = 3;
                                statuses.addFirst(new Integer(3));
                                values.addFirst(newArrayJs);
                                break;
                            }
                            // The colon is consumed while the key is still pending, so state 4
                            // holds until the value token arrives.
                            case 6:/* : */
                                break;
                            default:
                                state = -1;
                                break;
                        }
                        break;
                }
                // This check runs after every token, so a branch that set -1 throws at once with
                // the position of the offending token.
                if (state == -1) {
                    throw new ParseException(position(), 1, token);
                }
            } while (token.type != -1);
            throw new ParseException(position(), 1, token);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Wraps the string in a StringReader and delegates to parse(Reader). An IOException becomes a
     * ParseException at position -1; any other exception passes through unchanged.
     */
    public Object parse(String s, JsonContainerFactory containerFactory) {
        try {
            StringReader strReader = new StringReader(s);
            try {
                return parse(strReader, containerFactory);
            } catch (Exception e) {
                // parse(Reader) may rethrow an undeclared IOException
                if (e instanceof IOException) {
                    throw new ParseException(-1, 2, e);
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Leaves the lexer alone. setInput calls this right after giving the lexer new input.
     */
    public void reset() { /* reset parser state */
        this.state = 0;
        this.token = null;
        this.stack = null;
    }

    public void setInput(java.io.Reader in) { /* reset parser state and set new input source */
        this.lexer.reset(in);
        reset();
    }

    /**
     * Returns the state stored for the container now on top. An empty stack yields -1, the error
     * state.
     */
    private int topState(LinkedList l) {
        if (l.size() == 0) {
            return -1;
        } else {
            return ((Integer)l.getFirst()).intValue();
        }
    }

    /* Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable escapes. At call sites T is
        // inferred as an unchecked type, so no throws clause is needed. Writing throw
        // sneakyThrow(t) lets the compiler see that the method ends there.
        throw (T) thrown;
    }

}
