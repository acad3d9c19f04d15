// Stand-in for kotlin-stdlib's FunctionAdapter marker, under the name the code uses.
package app.functions;

/**
 * Marks an object that wraps a function for a Java interface (an observer made from a lambda), so
 * equality can compare the wrapped functions.
 */
public interface DelegatingFunction {
}
