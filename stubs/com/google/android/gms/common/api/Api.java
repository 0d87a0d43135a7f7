// Stand-in for Google Play services (the Play services app is a host not here): an API's name.
package com.google.android.gms.common.api;

public class Api {
}
