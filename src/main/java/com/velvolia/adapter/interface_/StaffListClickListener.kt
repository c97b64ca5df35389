/*
 * Receives the staff item behind a tapped row, possibly null.
 */
package com.velvolia.adapter.interface_

import com.velvolia.Modal.staff_list_response.DataX

interface StaffListClickListener {
	fun onClick(data: DataX?)
}
