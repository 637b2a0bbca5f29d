package com.midetec.login
