package com.didi.drn.util

/**
 * Constant values are inlined into callers at compile time, so changing one needs dependent
 * modules rebuilt.
 */
object Const {
  const val SCHEME_DRN = "drn"
  const val SCHEME_DRN_PATH = "/page"
  /**
   * Starts with SCHEME_DRN_PATH, so a prefix test on that path also matches this one; test this
   * first.
   */
  const val SCHEME_DRN_FRAGMENT_PATH = "/page/fragment"
  /**
   * Uses an underscore, unlike CONST_BASE_BUNDLE_NAME's hyphen; the two strings are not
   * interchangeable.
   */
  const val CONST_BASE_BUNDLE_PREFIX = "drn_base"
  const val CONST_BASE_BUNDLE_NAME = "drn-base"
  const val CONST_IS_FATAL = "isFatal"

  /*Track*/
  const val PAGE_VIEW = "pageView"
  const val TRACK_END = "end"

  // openPage
  const val OPEN_PAGE_START = "openPageStart"
  // GET ENGINE
  const val GET_ENGINE_START = "getEngineStart"
  const val GET_ENGINE_END = "getEngineEnd"
  // Router
  const val SCHEME_DRN_HOST = "router"
  // Base Bundle
  const val BASE_BUNDLE_LOAD_START = "baseBundleLoadStart"
  const val BASE_BUNDLE_LOAD_END = "baseBundleLoadEnd"

  /*biz Bundle*/
  // request
  const val BIZ_BUNDLE_REQUEST_START = "bizBundleRequestStart"
  const val BIZ_BUNDLE_REQUEST_END = "bizBundleRequestEnd"
  //load
  const val BIZ_BUNDLE_LOAD_START = "bizBundleLoadStart"
  const val BIZ_BUNDLE_LOAD_END = "bizBundleLoadEnd"

  const val RENDER_START = "renderStart"
  const val RENDER_FINISH = "renderFinish"

  //New Track key
  const val FCP = "FCP"

  /*New Track Value*/
  // 页面浏览
  const val PAGE_VIEW_NAME = "页面访问"
  // 页面退出
  const val PAGE_QUIT_NAME = "页面退出"
  // 页面 fcp
  const val PAGE_FCP = "FCP"
  /**
   * PAGE_FCP repeats the FCP key text; this value is the distinct one.
   */
  const val PAGE_FCP_NAME = "page_fcp"
  // Base Bundle 下载
  const val BUNDLE_DOWNLOAD_BASE_NAME = "Base Bundle 下载"

  // Base Bundle 加载
  const val BUNDLE_LOAD_BASE_NAME = "Base Bundle 加载"

  // Biz Bundle 下载
  const val BUNDLE_DOWNLOAD_BIZ_NAME = "Biz Bundle 下载"

  // Biz Bundle 拉取
  const val BUNDLE_FETCH_BIZ_NAME = "Biz Bundle 拉取"


  // Biz Bundle 加载
  const val BUNDLE_LOAD_BIZ_NAME = "Biz Bundle 加载"

  /*new track eventID*/

  // 页面退出
  const val PAGE_QUIT = "drn_page_quit"

  // Base Bundle 下载
  const val BUNDLE_DOWNLOAD_BASE = "drn_bundle_download_base"

  // Base Bundle 加载
  const val BUNDLE_LOAD_BASE = "drn_bundle_load_base"

  // Biz Bundle 拉取
  const val BUNDLE_FETCH_BIZ = "drn_bundle_fetch_biz"

  // Biz Bundle 下载
  const val BUNDLE_DOWNLOAD_BIZ = "drn_bundle_download_biz"

  // Biz Bundle 加载
  const val BUNDLE_LOAD_BIZ = "drn_bundle_load_biz"
}
