// Stand-in for the zcx helper framework (com.zcx.helper): marker for the callbacks screens register.
package com.zcx.helper.app;

public interface AppCallBack {
}
