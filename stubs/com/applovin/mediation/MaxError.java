// Stand-in for AppLovin MAX (ad service, not reachable here): a load or display error.
package com.applovin.mediation;

public interface MaxError {
}
