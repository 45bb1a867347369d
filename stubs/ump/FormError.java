// Stand-in for the consent SDK's form error.
package ump;

public class FormError {

    public int errorCode;
    public String errorMessage;
}
