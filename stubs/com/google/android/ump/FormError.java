// Stand-in for Google's consent service (UMP, not reachable here): a form or update error.
package com.google.android.ump;

public class FormError {
}
