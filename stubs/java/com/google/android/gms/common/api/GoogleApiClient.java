// Stand-in for Play services' GoogleApiClient (Play services are not rebuilt here): the game only passes it along.
package com.google.android.gms.common.api;

public class GoogleApiClient {
}
