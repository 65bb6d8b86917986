/*
 * Declares a view model class that has no fields or methods.
 */
package app.viewmodel;

public class EmptyViewModel {
}
