// Stand-in for the VoIP SDK's ProxyManager (its Java side lacks it): Context returns it, the app
// calls none of its members.
package com.valnorel.zdk.Providers;

public class ProxyManager {
}
