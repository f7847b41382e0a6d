// Stand-in for the zcx helper framework (com.zcx.helper): a row of an AppRecyclerAdapter; its class picks the ViewHolder.
package com.zcx.helper.adapter;

public class Item {
}
