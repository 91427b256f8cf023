package app.core;

/**
 * The definition of the Positive button interface.
 */
public interface PositiveButtonListener<S>
{
    void onPositiveButtonClick(S positiveButtonState);
}
