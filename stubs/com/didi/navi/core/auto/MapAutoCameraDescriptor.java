// Stand-in for the navigation SDK's auto-camera descriptor; nothing in the app reads its members.
package com.didi.navi.core.auto;

public class MapAutoCameraDescriptor {
}
