/*
 * Body for ActionCenter.toInit; keys are added with the inherited put.
 */
package net.welbedex.usdk.data.remote.req;

import java.util.HashMap;

public class InitParams extends HashMap<String, String> {
}
