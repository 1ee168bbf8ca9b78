/*
 * Pairs a drawable resource id with a label; toString returns the label, which the adapter shows.
 */
package com.telnezo.net.model;

public class MenuItemData {
	public int icon;
	public String name;

	public MenuItemData(int icon, String name) {
		this.icon = icon;
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
