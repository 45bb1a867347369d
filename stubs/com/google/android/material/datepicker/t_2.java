// Stand-in for the UI components' renamed calendar fragment class.
package com.google.android.material.datepicker;

public class t_2 {
}
