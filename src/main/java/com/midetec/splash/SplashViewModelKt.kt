package com.midetec.splash
