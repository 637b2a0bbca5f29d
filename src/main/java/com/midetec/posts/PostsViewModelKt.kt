package com.midetec.posts
