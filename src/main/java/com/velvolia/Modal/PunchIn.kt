package com.velvolia.Modal

import okhttp3.MultipartBody

/**
 * The picture part of a punch, kept beside the request while it is built.
 */
class PunchIn {
    var file: MultipartBody.Part? = null
}
