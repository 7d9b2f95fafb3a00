/* Stand-in for the Facebook Audience Network SDK, which no registry serves: ad services are not
 * rebuilt here. Only the members this app calls; every load fails with a no-fill error. */
package com.facebook.ads;

public interface Ad {
}
