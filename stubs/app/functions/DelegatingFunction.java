// Stand-in for kotlin-stdlib's FunctionAdapter, kept as a bare marker: the real one asks for getFunctionDelegate, which the observer that carries this doesn't have.
package app.functions;

/**
 * Marks an object that wraps a function for a Java interface (an observer made from a lambda), so
 * equality can compare the wrapped functions.
 */
public interface DelegatingFunction {
}
