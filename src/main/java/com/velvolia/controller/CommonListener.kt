/*
 * Item callback carrying any object, an optional source tag and position text.
 */
package com.velvolia.controller

interface CommonListener {
	fun onItemClickListener(o: Any, isFrom: String?, position: String)
}
