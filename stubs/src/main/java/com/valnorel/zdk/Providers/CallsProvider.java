// Stand-in for the VoIP SDK's CallsProvider (its Java side lacks it): Context returns it, the app
// calls none of its members.
package com.valnorel.zdk.Providers;

public class CallsProvider {
}
