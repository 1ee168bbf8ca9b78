/*
 * Shows each drawer entry as a text row with its icon drawn to the left of the name.
 */
package com.telnezo.net.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei27965.R;
import com.telnezo.net.model.MenuItemData;

import java.util.List;

//侧边栏菜单：图标加名称
public class MenuAdapter extends ArrayAdapter<MenuItemData> {

	public MenuAdapter(Context context, List<MenuItemData> items) {
		super(context, R.layout.item_menu, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The base adapter fills the text from toString, which MenuItemData returns as the name.
		// The row layout must be a single TextView, or this cast fails.
		TextView view = (TextView) super.getView(position, convertView, parent);
		view.setCompoundDrawablesWithIntrinsicBounds(getItem(position).icon, 0, 0, 0);
		return view;
	}
}
